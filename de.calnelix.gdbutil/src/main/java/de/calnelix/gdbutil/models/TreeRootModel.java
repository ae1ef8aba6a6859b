/*
 * Root model for one configured database connection. The constructor copies the connection
 * settings and turns the property list into java.util.Properties for a DBConnection. It also
 * creates one instance each of five actions and a WorkUnitExecutor. The same action objects are
 * reused for every tree element, and their enabled states change together with the connection
 * state. Expanding the root adds a plain TreeElement for each child model, but only while the
 * connection is open. It also supplies the escaping for values that substitution passes into
 * String.replaceAll.
 */
package de.calnelix.gdbutil.models;

import de.calnelix.gdbutil.actions.AbstractBaseAction;
import de.calnelix.gdbutil.actions.CSVExportViewOpenAction;
import de.calnelix.gdbutil.actions.ConnectionCloseAction;
import de.calnelix.gdbutil.actions.ConnectionOpenAction;
import de.calnelix.gdbutil.actions.ConsoleOpenAction;
import de.calnelix.gdbutil.actions.TreeRefreshAction;
import de.calnelix.gdbutil.commands.WorkUnitExecutor;
import de.calnelix.gdbutil.db.DBConnection;
import de.calnelix.gdbutil.rdbms.ConnectionProperties;
import de.calnelix.gdbutil.rdbms.ConnectionProperty;

import java.util.Properties;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;

public class TreeRootModel extends AbstractBaseModel
{
	private static final Logger LOGGER = Logger.getLogger(TreeRootModel.class);
	private String fKey = "";
	private String fUrl = "";
	private String fDriver = "";
	private DBConnection fDBConnection = null;
	/**
	 * Counts consoles opened for this connection. Read only through getNextConsoleNumber.
	 */
	private volatile int fConsoleCounter = 0;
	private WorkUnitExecutor fWorkUnitExecutor = null;
	
	/**
	 * The characters to escape. Both escape fields start empty, so escaping does nothing until the
	 * setters are called.
	 */
	private String fEscapedChars = "";
	/**
	 * The prefix inserted before each escaped character.
	 */
	private String fEscapeChars = "";
	
	private AbstractBaseAction fConnectionOpenAction;
	private AbstractBaseAction fConnectionCloseAction;
	private AbstractBaseAction fConsoleOpenAction;
	private AbstractBaseAction fRefreshTreeAction;
	private AbstractBaseAction fCSVExportViewOpenAction;
	
	private boolean fAskPassword = false;
	
	public TreeRootModel(ConnectionProperties connectionProperties)
	{
		super(connectionProperties.getName(), connectionProperties.getLabel());
		fKey = connectionProperties.getKey();
		fUrl = connectionProperties.getUrl();
		fDriver = connectionProperties.getDriver();
		fAskPassword = connectionProperties.getAskpassword();
		ConnectionProperty[] properties = connectionProperties.getPropertyArray();
		Properties dbConnectionProperties = new Properties();
		for (ConnectionProperty connectionProperty : properties)
		{
			// Properties is a Hashtable, so a null property name or value throws
			// NullPointerException here.
			dbConnectionProperties.put(connectionProperty.getName(), connectionProperty.getValue());
		}
		// The connection is created before the action and executor fields are assigned. Anything
		// DBConnection's constructor reads from this model sees those fields still null.
		fDBConnection = new DBConnection(this, dbConnectionProperties);

		fConnectionOpenAction = new ConnectionOpenAction(this);
		fConnectionCloseAction = new ConnectionCloseAction(this);
		fConsoleOpenAction = new ConsoleOpenAction(this);
		fRefreshTreeAction = new TreeRefreshAction(this); 
		fCSVExportViewOpenAction = new CSVExportViewOpenAction(this);
		
		fWorkUnitExecutor = new WorkUnitExecutor();
	}
	
	public final Class<? extends AbstractBaseModel> getType()
	{
		return TreeRootModel.class;
	}
	
	public final String getKey()
	{
		return fKey;
	}

	public final String getUrl()
	{
		return fUrl;
	}
	
	public final String getDriver()
	{
		return fDriver;
	}

	public final boolean isAskPassword()
	{
		return fAskPassword;
	}
	
	public boolean isValid()
	{
		// A root counts as valid only when it has at least one child model.
		return getChildModelCount() == 0 ? false : true;
	}
	
	@Override
	/** The IAction objects are shared by this model; each call binds them to the given tree element.
	 */
	public final IAction[] getActions(ITreeElement treeElement)
	{
		fConnectionOpenAction.setTreeElement(treeElement);
		fConnectionCloseAction.setTreeElement(treeElement);
		fConsoleOpenAction.setTreeElement(treeElement);
		fRefreshTreeAction.setTreeElement(treeElement);
		fCSVExportViewOpenAction.setTreeElement(treeElement);
		
		// The array lists refresh before console, which differs from the order in which the
		// actions are bound above.
		return new IAction[] {fConnectionOpenAction, fConnectionCloseAction, fRefreshTreeAction, fConsoleOpenAction, fCSVExportViewOpenAction};
	}
	
	public final AbstractBaseAction getConnectionOpenAction()
	{
		return fConnectionOpenAction;
	}
	
	public final AbstractBaseAction getConnectionCloseAction()
	{
		return fConnectionCloseAction;
	}
	
	public final void setConnectionEstablished(boolean connectionEstablished)
	{
		// Opening is enabled only while disconnected, and every other action only while connected.
		fConnectionOpenAction.setEnabled(!connectionEstablished);
		fConnectionCloseAction.setEnabled(connectionEstablished);
		fConsoleOpenAction.setEnabled(connectionEstablished);
		fRefreshTreeAction.setEnabled(connectionEstablished);
		fCSVExportViewOpenAction.setEnabled(connectionEstablished);
	}

	public final void setConnectionEstablishing()
	{
		// During a connection attempt all five actions are disabled until setConnectionEstablished
		// sets them again.
		fConnectionOpenAction.setEnabled(false);
		fConnectionCloseAction.setEnabled(false);
		fConsoleOpenAction.setEnabled(false);
		fRefreshTreeAction.setEnabled(false);
		fCSVExportViewOpenAction.setEnabled(false);
	}
	
	public final DBConnection getDBConnection()
	{
		return fDBConnection;
	}
	
	/**
	 * For each character in fEscapedChars that occurs in the value, every occurrence is prefixed
	 * with fEscapeChars. The pattern is a backslash plus the character, which matches it literally
	 * for punctuation such as $ or a backslash. The replacement text is itself read by replaceAll,
	 * so $ and backslashes in fEscapeChars go through its replacement rules.
	 */
	public final String escapeRegExSpecialCharacters(String substitution)
	{
		String escapedChar = null;
		int chars = fEscapedChars.length();
		for (int i = 0; i < chars; i++)
		{
			escapedChar = Character.toString(fEscapedChars.charAt(i));
			if (substitution.indexOf(escapedChar) > -1)
			{
				substitution = substitution.replaceAll("\\" + escapedChar + "{1}", fEscapeChars + escapedChar);
			}
		}
		return substitution;
	}

	public final WorkUnitExecutor getWorkUnitExecutor()
	{
		return fWorkUnitExecutor;
	}
	
	public final boolean queryNextLevel(ITreeElement treeElement)
	{
		// While the connection is closed nothing is added and false is returned, so TreeElement
		// will query again on the next access.
		if(!fDBConnection.isClosed())
		{
			AbstractBaseModel[] abstractBaseModels = getChildModels();
			for(AbstractBaseModel abstractBaseModel : abstractBaseModels)
			{
				treeElement.addChildTreeElement(new TreeElement(abstractBaseModel));
			}
			
			// An open connection with no child models also returns false, so the node is
			// re-queried later.
			if(abstractBaseModels.length>0)
			{
				return true;
			}
		}
		return false;		
	}
	
	/**
	 * @param escapedchars the fEscapedChars to set
	 */
	public final void setEscapedChars(final String escapedchars)
	{
		this.fEscapedChars = escapedchars;
	}
	
	/**
	 * @param escapechars the fEscapeChars to set
	 */
	public final void setEscapeChars(final String escapechars)
	{
		this.fEscapeChars = escapechars;
	}
	
	public final int getNextConsoleNumber()
	{
		// Pre-increment, so the first call returns 1.
		return ++fConsoleCounter;
	}
}
