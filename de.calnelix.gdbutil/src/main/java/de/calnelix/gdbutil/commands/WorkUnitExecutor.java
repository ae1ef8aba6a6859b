package de.calnelix.gdbutil.commands;

import de.calnelix.gdbutil.utils.IndexedMap;

import org.apache.log4j.Logger;

/**
 * This class executes all work units in a thread
 * 
 * @see IWorkUnit
 */
public class WorkUnitExecutor {

	/** Standard logging using log4j */
	private final static Logger LOGGER = Logger
			.getLogger(WorkUnitExecutor.class);

	/** Stores all work units */
	private IndexedMap<String, IWorkUnit> fWorkUnits = new IndexedMap<String, IWorkUnit>();

	/** Stores the thread of execution */
	private WorkUnitExecutorThread fWorkUnitExecutorThread;

	/** Synchronizes the start and stop of the executor thread */
	private Object fExecutorSyncObject = new Object();

	/** Empty constructor */
	public WorkUnitExecutor() {

		/* Nothing to do yet */
	}

	/**
	 * This method starts the work unit executor. The executor will wait until a
	 * new work unit will be added with {@link #addWorkUnit(IWorkUnit)}
	 * 
	 * @see #stopExecutor()
	 */
	public void startExecutor() {

		synchronized(fExecutorSyncObject) {

			// A second call while the thread runs does nothing.
			if(fWorkUnitExecutorThread == null) {

				fWorkUnitExecutorThread = new WorkUnitExecutorThread();
				fWorkUnitExecutorThread.start();
			}
		}
	}

	/**
	 * This method stops the executor. It will join the executor thread and
	 * delete the instance
	 */
	public void stopExecutor() {

		synchronized(fExecutorSyncObject) {

			if(fWorkUnitExecutorThread != null) {

				// Wakes the thread from its sleep; the run loop then returns at its interrupt
				// check.
				fWorkUnitExecutorThread.interrupt();

				try {
					LOGGER.info("Waiting for ExecutorThread to be joined...");
					fWorkUnitExecutorThread.join();
					LOGGER.info("ExecutorThread is joined.");

					// Cleared only after a successful join, so a later start cannot create a second
					// thread while this one may still run.
					fWorkUnitExecutorThread = null;
				}
				catch(InterruptedException iex) {
					LOGGER.error("WorkUnitExecutorThread.join() failed: "
							+ iex.toString());
				}
			}
		}
	}

	/**
	 * This method adds a new unit of work into the executor unit list, unless
	 * a unit with the same name is already waiting
	 * 
	 * @param workUnit
	 *            An implementation of the Work unit interface
	 * 
	 * @see IWorkUnit
	 */
	public void addWorkUnit(IWorkUnit workUnit) {

		String key = workUnit.getName();

		synchronized(fWorkUnits) {

			// A unit whose name is already queued is silently dropped, so names must tell distinct
			// work apart.
			if(!fWorkUnits.containsKey(key)) {

				fWorkUnits.put(key, workUnit); /* Add the work unit */
			}
		}
	}

	/**
	 * This class executes all work units
	 * 
	 * @see #run()
	 */
	private class WorkUnitExecutorThread extends Thread {

		/** Standard logging using log4j */
		private final Logger LOGGER = Logger
		.getLogger(WorkUnitExecutorThread.class);

		public WorkUnitExecutorThread() {

			super("WorkUnitExecutorThread");
		}

		public void run() {

			LOGGER.info("Starting WorkUnitExecutorThread...");

			while(true) {

				if(isInterrupted()) {

					LOGGER.info("Exiting gracefully...");

					return;
				}

				try {

					IWorkUnit workUnit = null;

					synchronized(fWorkUnits) {

						if(fWorkUnits.size() > 0) {

							// get the first unit and remove it
							workUnit = fWorkUnits.remove(0);
						}
					}

					if(workUnit != null) {

						try {

							workUnit.execute();

							// Periodic units are queued again after every pass; an exception or
							// interrupt drops them instead.
							if(workUnit.isPeriodic()) {

								addWorkUnit(workUnit);
							}
							else {

								LOGGER.debug("Removing IWorkUnit: " + workUnit.getName());
							}

							workUnit = null;
						}
						catch(InterruptedException iex) {

							// Restores the interrupt flag so the loop exits at its next check.
							this.interrupt();
							workUnit = null;
						}
						catch(Exception ex) {

							// Any other failure is only logged; the thread keeps serving the
							// queue.
							LOGGER.error("Unable to execute IWorkUnit '"
									+ workUnit.getName() + "': " + ex.toString(), ex);
							workUnit = null;
						}
						finally {

							workUnit = null;
						}
					}

					// One unit per pass followed by a 500 ms pause, so a lone periodic unit polls
					// about twice a second.
					Thread.sleep(500);
				}
				catch(InterruptedException iex) {

					LOGGER.info(this.getClass().getName()
							+ " was interrupted.");

					// The interrupted sleep cleared the flag; setting it again makes the loop exit
					// at the top.
					this.interrupt();
				}
			}
		}
	}

	/**
	 * This method returns the amount of executable work units in the list
	 * 
	 * @return The amount of work units
	 */
	public int getItemCount() {

		int ret = 0;

		synchronized(fWorkUnits) {

			ret = fWorkUnits.size();
		}

		return ret;
	}
}
