/*
 * A URLClassLoader whose public addURL also registers the directory holding each .jar or .zip URL,
 * at most once per exact URL string, before adding the archive itself. This way resources next to
 * an archive can be found by the same loader. lookupClass loads and initializes a class by name
 * through this loader.
 */
package de.calnelix.gdbutil.utils;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLStreamHandlerFactory;

import org.apache.log4j.Logger;

public class GDBUtilClassLoader extends URLClassLoader
{
	private static final Logger LOGGER = Logger.getLogger(GDBUtilClassLoader.class);
	
	
	
	public GDBUtilClassLoader(URL[] urls, ClassLoader parent, URLStreamHandlerFactory factory) {
		super(urls, parent, factory);
	}

	public GDBUtilClassLoader(URL[] urls, ClassLoader parent) {
		super(urls, parent);
	}

	public GDBUtilClassLoader(URL[] urls) {
		super(urls);
	}
	
	
	public void lookupClass(String className) throws Exception
	{
		// Initialize is true, so static initializers run; the Class is discarded, and an unknown
		// name throws ClassNotFoundException.
		Class.forName(className, true, this);
	}

	@Override
	public void addURL(URL url) 
	{
		String path = url.toExternalForm();
		if(path != null && path.length() > 0 && 
			(path.endsWith(".jar") || path.endsWith(".zip"))) 
		{
			// also register the directory containing the archive
			path = path.substring(0, path.lastIndexOf('/')+1);
			
			try {
				
				URL[] loadedUrls = getURLs();
				boolean loaded = false;
				for(URL loadedUrl : loadedUrls) {
					// Exact string match against the registered URLs, so a second archive from the
					// same directory does not add it again.
					if(path.equals(loadedUrl.toString())) {
						loaded = true;
						break;
					}
				}
				if(!loaded) {
					URL pathUrl = new URL(path);
					super.addURL(pathUrl);
					LOGGER.debug("Url: " + pathUrl + " loaded.");
				}
			} catch (MalformedURLException e) {
				// A malformed directory URL is only logged; the archive URL is still added below.
				LOGGER.error(e.toString(), e);
			}
		}
		// Every URL, archive or not, is added exactly as given.
		super.addURL(url);
	}
	
	
}
