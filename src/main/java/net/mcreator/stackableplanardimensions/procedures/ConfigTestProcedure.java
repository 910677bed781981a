/*
 * Supplies an execute method that takes no arguments and performs no action.
 */
package net.mcreator.stackableplanardimensions.procedures;

public class ConfigTestProcedure {
	public static void execute() {
	}
}
