// Stand-in for the MVVMHabit library, written from the app's calls.
package me.goldze.mvvmhabit.binding.command;

/**
 * An action without a value, run by BindingCommand.execute().
 */
public interface BindingAction {
    void call();
}
