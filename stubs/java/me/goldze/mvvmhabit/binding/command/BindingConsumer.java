// Stand-in for the MVVMHabit library, written from the app's calls.
package me.goldze.mvvmhabit.binding.command;

/**
 * An action that takes a value, run by BindingCommand.execute(T).
 */
public interface BindingConsumer<T> {
    void call(T t);
}
