// Stand-in for a task library's Task: a unit of work whose completion TaskListener hears of.
package task;

public class Task {
}
