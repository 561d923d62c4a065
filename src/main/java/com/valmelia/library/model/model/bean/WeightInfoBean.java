/*
 * Serializable holder for one weight entry: weight, height, age and a creation time, each zero
 * until set. The three constructors fill different subsets, so any field a constructor skips keeps
 * its zero default until its setter is called.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class WeightInfoBean implements Serializable {
    private int weight;
    private int height;
    private int age;
    private long createTime;

    public int getWeight() {
        return weight;
    }

    public int getHeight() {
        return height;
    }

    public int getAge() {
        return age;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public WeightInfoBean() {
    }

    public WeightInfoBean(int weight) {
        this.weight = weight;
    }

    /**
     * Argument order is age first, then height; both are int, so swapped arguments still compile.
     */
    public WeightInfoBean(int age, int height) {
        this.age = age;
        this.height = height;
    }
}
