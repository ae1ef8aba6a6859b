/*
 * Builds the in-memory configuration from XML files in the plugin's configuration directory.
 * loadConfiguration parses the RDBMS file first, and each connection entry in it names a second
 * file (its key plus the configuration extension) that is parsed into a tree of node, command and
 * query models. Schema validation problems in either file are only logged as warnings, so loading
 * goes on. Parse and runtime failures are logged and rethrown as ConfigurationException. Every
 * stream opened here is closed in a finally block.
 */
package de.calnelix.gdbutil.config;

import de.calnelix.gdbutil.GDBUtilActivator;
import de.calnelix.gdbutil.definition.Command;
import de.calnelix.gdbutil.definition.Node;
import de.calnelix.gdbutil.definition.Query;
import de.calnelix.gdbutil.definition.TreeRootDocument;
import de.calnelix.gdbutil.models.AbstractBaseModel;
import de.calnelix.gdbutil.models.CommandModel;
import de.calnelix.gdbutil.models.GDBUtilConfiguration;
import de.calnelix.gdbutil.models.NodeModel;
import de.calnelix.gdbutil.models.QueryModel;
import de.calnelix.gdbutil.models.TreeRootModel;
import de.calnelix.gdbutil.rdbms.ConnectionProperties;
import de.calnelix.gdbutil.rdbms.RDMBS;
import de.calnelix.gdbutil.rdbms.RdbmsDocument;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.eclipse.core.runtime.IPath;

public class ConfigurationLoader {
    private static final Logger LOGGER = Logger.getLogger(ConfigurationLoader.class);

    /**
     * Loads the configuration model.
     * 
     * @return configuration
     * @throws ConfigurationException
     */
    public GDBUtilConfiguration loadConfiguration() throws ConfigurationException {
	// This stays null when the RDBMS file cannot be opened, so callers must handle a null
	// configuration.
	GDBUtilConfiguration ret = null;
	XmlOptions xmlOptions = new XmlOptions();
	ArrayList<XmlError> xmlErrors = new ArrayList<XmlError>();
	InputStream xmlRDBMSFile = openXMLFile(GDBUtilActivator.CONFIG_FILE_RDBMS);
	if (xmlRDBMSFile != null) {
	    try {
		// The listener list collects the errors that validate reports, which handleXmlErrors then
		// formats.
		xmlOptions.setErrorListener(xmlErrors);
		// this allows the xmlerror objects line numbers to provide
		// svalid values. otherwise it will always return -1
		xmlOptions.setLoadLineNumbers();
		xmlOptions.setLoadTrimTextBuffer();
		// to trim the white spaces in elements.
		RdbmsDocument rdbmsDocument = RdbmsDocument.Factory.parse(xmlRDBMSFile, xmlOptions);
		// An invalid document is still loaded; only a warning is logged.
		boolean isValid = rdbmsDocument.validate(xmlOptions);
		if (!isValid) {
		    StringBuilder builder = handleXmlErrors(GDBUtilActivator.CONFIG_FILE_RDBMS, xmlErrors);
		    LOGGER.warn(builder.toString());
		}
		ret = loadConnectionModels(rdbmsDocument);
	    } catch (XmlException e) {
		// XmlException, any other Exception and any Throwable are all logged and wrapped the same
		// way.
		LOGGER.error(e.toString(), e);
		throw new ConfigurationException(e);
	    } catch (Exception e) {
		LOGGER.error(e.toString(), e);
		throw new ConfigurationException(e);
	    } catch (Throwable t) {
		LOGGER.error(t.toString(), t);
		throw new ConfigurationException(t);
	    } finally{
		// Runs on both success and failure; closeXMLFile accepts null.
		closeXMLFile(xmlRDBMSFile);
	    }
	}
	return ret;
    }
    
    /**
     * Creates one tree root model per connection entry, each taking the shared escape settings
     * from the RDBMS element.
     */
    private GDBUtilConfiguration loadConnectionModels(RdbmsDocument rdbmsDocument) throws ConfigurationException {
	GDBUtilConfiguration configuration = new GDBUtilConfiguration();
	RDMBS rdbms = rdbmsDocument.getRdbms();
	ConnectionProperties[] connectionProperties = rdbms.getConnectionpropertiesArray();
	if (connectionProperties != null) {
	    for (ConnectionProperties connectionProperty : connectionProperties) {
		try {
		    TreeRootModel treeRootModel = loadConnectionSpecificConfiguration(connectionProperty);
		    if (treeRootModel != null) {
			// A missing attribute becomes an empty string, so the models never receive null escape
			// settings.
			String escaped = rdbms.getEscapedchars();
			treeRootModel.setEscapedChars(escaped != null ? escaped : "");
			String escape = rdbms.getEscapechars();
			treeRootModel.setEscapeChars(escape != null ? escape : "");
			configuration.putConnectionModel(treeRootModel);
		    }
		}catch (ConfigurationException e) {
		    LOGGER.error(e.toString(), e);
			throw e;
		}
    	}
	}
	return configuration;
    }

    /**
     * Reads the connection file named by the entry's key. If that file cannot be opened, the model
     * is returned with no child nodes.
     */
    private TreeRootModel loadConnectionSpecificConfiguration(ConnectionProperties connectionProperties) throws ConfigurationException {
	TreeRootModel treeRootModel = new TreeRootModel(connectionProperties);
	XmlOptions xmlOptions = new XmlOptions();
	ArrayList<XmlError> xmlErrors = new ArrayList<XmlError>();
	InputStream xmlFile = openXMLFile(connectionProperties.getKey() + GDBUtilActivator.CONFIG_EXT);
	if (xmlFile != null) {
	    try {
		xmlOptions.setErrorListener(xmlErrors);
		// this allows the xmlerror objects line numbers to provide
		// svalid values. otherwise it will always return -1
		xmlOptions.setLoadLineNumbers();
		xmlOptions.setLoadTrimTextBuffer();
		// to trim the white spaces in elements.
		TreeRootDocument connectionDocument = TreeRootDocument.Factory.parse(xmlFile, xmlOptions);
		boolean isValid = connectionDocument.validate(xmlOptions);
		if (!isValid) {
		    StringBuilder builder = handleXmlErrors(connectionProperties.getKey() + GDBUtilActivator.CONFIG_EXT, xmlErrors);
		    LOGGER.warn(builder.toString());
		}
		// Only the top-level nodes are passed here; loadNodeModels walks the deeper levels.
		loadNodeModels(treeRootModel, connectionDocument.getTreeRoot().getNodeArray());
	    } catch (XmlException e) {
		LOGGER.error(e.toString(), e);
		throw new ConfigurationException(e);
	    } catch (Exception e) {
		LOGGER.error(e.toString(), e);
		throw new ConfigurationException(e);
	    } catch (Throwable t) {
		LOGGER.error(t.toString(), t);
		throw new ConfigurationException(t);
	    } finally{
		closeXMLFile(xmlFile);
	    }
	}
	return treeRootModel;
    }
    
    

    private StringBuilder handleXmlErrors(String fileName, ArrayList<XmlError> xmlErrors) {
	StringBuilder builder = new StringBuilder();
	builder.append("Error in file '");
	builder.append(fileName);
	builder.append("':\n");
	// The separator starts empty and becomes a newline after the first error, so the error lines
	// get no leading blank line.
	String crLf = "";
	for (XmlError xmlError : xmlErrors) {
	    builder.append(crLf);
	    builder.append(xmlError.getSeverity());
	    builder.append("(");
	    builder.append(xmlError.getErrorCode());
	    builder.append(") at ");
	    builder.append(xmlError.getLine());
	    builder.append(":");
	    builder.append(xmlError.getColumn());
	    builder.append(" ");
	    builder.append(xmlError.getMessage());
	    crLf = "\n";
	}
	return builder;
    }
    
    
    /**
     * Walks the node tree depth-first and attaches each node to its parent before loading its
     * commands and children. Null array entries are skipped.
     */
    private void loadNodeModels(AbstractBaseModel parent, Node[] nodes) {
	for (Node node : nodes) {
	    if (node != null) {
		// Commands are added in a fixed order: content, no-result, chart, then the single optional
		// tree command.
		AbstractBaseModel nodeModel = new NodeModel(node);
		parent.addChildModel(nodeModel);
		Command[] contentCommands = node.getContentArray();
		for (Command command : contentCommands) {
		    if (command != null) {
			CommandModel contentCommand = new CommandModel(nodeModel, command);
			nodeModel.addContentCommand(contentCommand);
			loadQuery(contentCommand, command);
		    }
		}
		Command[] noResultCommands = node.getNoResultArray();
		for (Command command : noResultCommands) {
		    if (command != null) {
			CommandModel noResultCommand = new CommandModel(nodeModel, command);
			nodeModel.addNoResultCommand(noResultCommand);
			loadQuery(noResultCommand, command);
		    }
		}
		Command[] chartCommands = node.getChartArray();
		for (Command command : chartCommands) {
		    if (command != null) {
			CommandModel chartCommand = new CommandModel(nodeModel, command);
			nodeModel.addChartCommand(chartCommand);
			loadQuery(chartCommand, command);
		    }
		}
		Command command = node.getTree();
		if (command != null) {
		    CommandModel treeCommand = new CommandModel(nodeModel, command);
		    nodeModel.setTreeCommand(treeCommand);
		    loadQuery(treeCommand, command);
		}
		// The recursion ends at nodes whose child array is empty.
		loadNodeModels(nodeModel, node.getNodeArray());
	    }
	}
    }
    
    /**
     * A command without a query is logged as an error, but a query model is still built and
     * attached.
     */
    private void loadQuery(CommandModel commandModel, Command command) {
	Query query = command.getQuery();
	if(query == null){
	    LOGGER.error("Missing QUERY for COMMAND " + command.getName());
	}
	QueryModel queryModel = new QueryModel(query);
	commandModel.setQueryModel(queryModel);
    }
    
    
    /**
     * Opens the XML file with the given name from the configuration directory.
     * 
     * @param fileName name of the XML file.
     * @return {@link InputStream} an XML file.
     */
    protected InputStream openXMLFile(String fileName) {
	// Returns null instead of throwing when the file cannot be opened, so callers test for null.
	InputStream ret = null;
	IPath path = null;
	try {
	    path = GDBUtilActivator.getDefault().getConfigurationDirectory().append(fileName);
	    ret = new FileInputStream(path.toOSString());
	} catch (IOException e) {
	    // The path is assigned before the stream is opened, so it is available for this message.
	    LOGGER.error(
		    "Error opening file: " + path.toOSString() + " ==> " + e.toString());
	}
	return ret;
    }

    /**
     * Closes the given input stream.
     * 
     * @param inputStream input stream to close.
     */
    protected void closeXMLFile(InputStream inputStream) {
	// Errors on close are swallowed so that they cannot hide the exception already being handled.
	if (inputStream != null) {
	    try {
		inputStream.close();
	    } catch (IOException e) {
	    }
	}
    }
}
