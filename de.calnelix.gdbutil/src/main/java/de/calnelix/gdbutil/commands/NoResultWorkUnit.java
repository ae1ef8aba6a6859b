package de.calnelix.gdbutil.commands;

import de.calnelix.gdbutil.db.DBCommandFailedException;
import de.calnelix.gdbutil.models.CommandModel;
import de.calnelix.gdbutil.models.ISubstitution;
import de.calnelix.gdbutil.models.ITreeElement;
import de.calnelix.gdbutil.models.SubstitutionResult;
import de.calnelix.gdbutil.ui.ICallback;
import de.calnelix.gdbutil.utils.TreePath;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.swt.widgets.Display;

/**
 * This class controls the user interface flow for database procedures
 */
public class NoResultWorkUnit extends AbstractWorkUnit implements ICallback {

	/** Standard logging using log4j */
	private final static Logger LOGGER = Logger
			.getLogger(NoResultWorkUnit.class);

	/** Stores the database operation procedure */
	private CommandModel fCommandModel = null;

	/** Stores the tree element to be proceeded */
	private ITreeElement fTreeElement = null;

	/** Synchronizes the parameter update from the user */
	private Object fSyncObject = new Object();

	/** Tells the executor that this unit must poll for waiting */
	private boolean fWaitingForUserInput = false;

	/** Manages the parameters for this work unit */
	private SubstitutionResult fSubstitutionResult = null;

	public NoResultWorkUnit(ITreeElement treeElement,
			CommandModel noResultCommand) {

		fCommandModel = noResultCommand;
		fTreeElement = treeElement;
		// The command model must be non-null; it is dereferenced here.
		fSubstitutionResult = new SubstitutionResult(fCommandModel.getQueryModel().getQuery(), fCommandModel.getParameters());

		super.fIsPeriodic = false;
	}

	protected void internalExecute() throws InterruptedException {

		try {

			boolean waitForUserInput = false;

			// While the dialogs are open each pass does nothing; the unit stays periodic and is
			// re-queued by the executor, polling until updateUI clears the flag.
			synchronized(fSyncObject) {

				waitForUserInput = fWaitingForUserInput;
				// A pass that does not wait runs the unit, so it is periodic again only if it asks.
				fIsPeriodic = waitForUserInput;
			}

			if(!waitForUserInput) {

				LOGGER.debug("Executing IWorkUnit: " + getName());

				fSubstitutionResult.substituteQueryAndParameters(fCommandModel.getParentModel(), fTreeElement);

				// Unresolved placeholders stop the run here; the next pass after the dialogs close
				// substitutes again and then executes.
				if(fSubstitutionResult.requireUserInput()){

					askForUserInput();
				}
				else {

					fCommandModel.getParentModel().getDBConnection().executeCommand(
							fTreeElement, fCommandModel, fSubstitutionResult);

					asyncInfoMessageBox("Success", "Procedure " + fCommandModel.getName() +  " executed.");
				}
			}

		}
		catch(DBCommandFailedException e) {

			LOGGER.error("Error executing " + fCommandModel.getName() + ": " + e.toString(), e);
			asyncErrorMessageBox("Error executing " + fCommandModel.getName() + ": " + e.toString(), e.toString());
		}
	}

	/** Opens an asynchronous user interface to send parameters to the executor */
	private void askForUserInput() {

		// Set before the dialogs are scheduled so that the executor re-queues the unit as soon as
		// this pass returns.
		synchronized(fSyncObject) {

			fIsPeriodic 			= true;
			fWaitingForUserInput 	= true;
		}

		final ICallback callback = this;

		// Dialogs must run on the UI thread; asyncExec keeps the executor thread from blocking on
		// them.
		Display.getDefault().asyncExec(new Runnable(){
			public void run() {

				/**
				 * search a place holder in Query and Parameter and ask the user
				 * a meaningful string
				 * to continue. This string will be used to substitute the place
				 * holder. The return value
				 * of the inputDialog.getValue() is then used to
				 * replace/substitute the place holder in the UnresolvedQuery and all
				 * the UnresolvedParameters.
				 */
				String[] unresolvedQuery = fSubstitutionResult.getQueryModel().getUnresolvedSubstitution();
				ISubstitution[] parameters = fSubstitutionResult.getParameters();

				for(int i = 0; i < unresolvedQuery.length; i++) {

					InputDialog inputBox = new InputDialog(Display.getCurrent().getActiveShell(), "Variable not found - " + (i + 1) + "/" + (unresolvedQuery.length + parameters.length), "Please give a value for '" + unresolvedQuery[i] + "'", "", null);

					// A cancelled dialog leaves that placeholder unsubstituted.
					if(inputBox.open() == InputDialog.OK) {

						fSubstitutionResult.getQueryModel().substituteAll(unresolvedQuery[i], inputBox.getValue());
					}
				}

				for(int j = 0; j < parameters.length; j++) {

					String[] unresolvedParameter = parameters[j].getUnresolvedSubstitution();

					for(int i = 0; i < unresolvedParameter.length; i++) {

						InputDialog inputBox = new InputDialog(Display.getCurrent().getActiveShell(), "Variable not found - " + (unresolvedQuery.length + i + 1) + "/" + (unresolvedQuery.length + parameters.length), "Please give a value for '" + unresolvedParameter[i] + "'", "", null);

						if(inputBox.open() == InputDialog.OK) {

							parameters[j].substituteAll(unresolvedParameter[i], inputBox.getValue());
						}
					}
				}

				// Clearing the waiting flag lets the next pass run the command, after which the unit
				// is no longer periodic and is dropped.
				callback.updateUI(null); /* stop waiting for user input */
			}
		});
	}

	/**
	 * @see de.calnelix.gdbutil.commands.IWorkUnit#getName()
	 */
	public String getName() {

		// Used as the executor's queue key, so the same command on the same tree path is queued
		// only once.
		return fCommandModel.getName()
				+ " " + fTreeElement.getPath(new TreePath());
	}

	/**
	 * @see de.calnelix.gdbutil.commands.IWorkUnit#isPeriodic()
	 */
	public boolean isPeriodic() {

		boolean ret = false;

		synchronized(fSyncObject) {

			ret = fIsPeriodic;
		}

		return ret;
	}

	/**
	 * @see de.calnelix.gdbutil.ui.ICallback#updateUI(Object)
	 */
	public void updateUI(Object status) {

		// The status argument is ignored; any call ends the waiting state. The unit stays periodic,
		// so the executor queues it for the pass that runs the command.
		synchronized(fSyncObject) {

			fWaitingForUserInput 	= false;
		}
	}
}
