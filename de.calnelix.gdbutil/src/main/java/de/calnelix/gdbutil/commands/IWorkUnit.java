package de.calnelix.gdbutil.commands;

/**
 * This class specifies the base interface for all work units
 * 
 * @see WorkUnitExecutor
 * @see de.calnelix.gdbutil.commands.AbstractWorkUnit AbstractWorkUnit
 */
public interface IWorkUnit {

	/**
	 * This method executes the unit
	 * 
	 * @throws InterruptedException
	 */
	public abstract void execute() throws InterruptedException;

	/** Defines the name of this unit */
	public abstract String getName();

	/**
	 * This method informs that this unit must be invoked periodically
	 */
	public abstract boolean isPeriodic();
}
