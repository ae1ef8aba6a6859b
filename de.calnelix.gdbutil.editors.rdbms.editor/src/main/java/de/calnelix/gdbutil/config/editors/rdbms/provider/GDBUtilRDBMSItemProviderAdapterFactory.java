package de.calnelix.gdbutil.config.editors.rdbms.provider;

import de.calnelix.gdbutil.config.editors.rdbms.GDBUtilRDBMSPackage;
import de.calnelix.gdbutil.config.editors.rdbms.RDMBS;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;

/**
 * This is the factory that is used to provide the interfaces needed to support Viewers.
 * It hands out the item provider of {@link RDMBS}; the other classes of the model have no
 * item provider of their own and get the reflective one.
 */
public class GDBUtilRDBMSItemProviderAdapterFactory extends ReflectiveItemProviderAdapterFactory {
	/**
	 * This keeps track of the one adapter used for all {@link RDMBS} instances.
	 */
	protected RDMBSItemProvider rdmbsItemProvider;

	/**
	 * This creates an adapter for a {@link RDMBS}, and the reflective one for anything else.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		if (target instanceof RDMBS) {
			if (rdmbsItemProvider == null) {
				rdmbsItemProvider = new RDMBSItemProvider(this);
			}
			return rdmbsItemProvider;
		}
		return super.createAdapter(target);
	}

	/**
	 * This factory serves the objects of this package only.
	 */
	@Override
	public boolean isFactoryForType(Object type) {
		return type == GDBUtilRDBMSPackage.eINSTANCE || supportedTypes.contains(type);
	}

	/**
	 * This disposes all of the item providers created by this factory.
	 */
	@Override
	public void dispose() {
		if (rdmbsItemProvider != null) rdmbsItemProvider.dispose();
		super.dispose();
	}
}
