// Stand-in for the MVVMHabit library, written from the app's calls.
package me.goldze.mvvmhabit.binding.command;

/**
 * A command bound to a view event. It wraps either an action without a value (execute()) or a
 * consumer of the event's value (execute(T)); a call of the other kind does nothing.
 */
public class BindingCommand<T> {

    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
