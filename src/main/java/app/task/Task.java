/*
 * Abstract unit of scheduled work whose one contract is describe, giving short or detailed text.
 */
package app.task;

/**
 * 调度器中的任务，describe 给出用于日志的描述
 */
public abstract class Task {

    public abstract String describe(boolean detailed);
}
