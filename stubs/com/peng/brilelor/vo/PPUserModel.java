// Stand-in for the body-scale SDK (com.peng.brilelor, vendor SDK not served here): the user whose body
// data the scale computes (height in cm, age in years, sex, the scale's user group).
package com.peng.brilelor.vo;

public class PPUserModel {

    public final int userHeight;
    public final int groupNum;
    public final PPUserSex sex;
    public final int age;

    private PPUserModel(Builder builder) {
        this.userHeight = builder.userHeight;
        this.groupNum = builder.groupNum;
        this.sex = builder.sex;
        this.age = builder.age;
    }

    @Override
    public String toString() {
        return "PPUserModel{userHeight=" + userHeight + ", groupNum=" + groupNum + ", sex=" + sex + ", age=" + age + "}";
    }

    public static class Builder {
        private int userHeight;
        private int groupNum;
        private PPUserSex sex = PPUserSex.PPUserSexMale;
        private int age;

        public Builder setAge(int age) {
            this.age = age;
            return this;
        }

        public Builder setUserHeight(int userHeight) {
            this.userHeight = userHeight;
            return this;
        }

        public Builder setSex(PPUserSex sex) {
            this.sex = sex;
            return this;
        }

        public Builder setGroupNum(int groupNum) {
            this.groupNum = groupNum;
            return this;
        }

        public PPUserModel build() {
            return new PPUserModel(this);
        }
    }
}
