// Stand-in for a task library's completion listener.
package task;

public interface TaskListener {
    Object onComplete(Task task);
}
