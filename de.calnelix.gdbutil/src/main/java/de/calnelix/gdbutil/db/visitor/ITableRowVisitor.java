/*
 * Callback contract that receives a batch of table rows and may fail with an IOException while
 * handling them.
 */
package de.calnelix.gdbutil.db.visitor;

import de.calnelix.gdbutil.db.TableRowModel;

import java.io.IOException;
import java.util.List;

public interface ITableRowVisitor
{
	public abstract void visit(List<TableRowModel> tableRowModelList) throws IOException;
}
