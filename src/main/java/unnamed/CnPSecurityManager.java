package unnamed;

import java.applet.Applet;
import java.io.FileDescriptor;
import java.net.InetAddress;

/**
 * <P>This class implements a SecurityManager that uses
 * <tt>getClassContext()</tt> to inspect the current call stack. If a class
 * derived from <tt>java.applet.Applet</tt> is on the stack, access to the
 * checked resource is denied. Deleting files, executing programs, printing
 * and installing socket factories are always denied.</P>
 *
 * <P>Reads of paths ending in ".jar" are always allowed.</P>
 */
public class CnPSecurityManager
	extends SecurityManager
{
	/**
	 * this instance is used only for its class in containsApplet.
	 */
	Applet dummy;

	public CnPSecurityManager()
	{
		super();
		dummy = new Applet();
		System.out.println("CnP Security Manager set");
	}

	/**
	 * every check of this shape throws only when an Applet subclass appears somewhere on the
	 * current call stack. With no applet present, the call returns and access is allowed.
	 */
	public void checkAccept(String host, int port)
		throws SecurityException
	{
		// who just tried doing something?
		Class[] context = getClassContext();

		// main program, right?
		if (context.length > 0)
		{
			// is this an applet?
			if (containsApplet(context))
			{
				System.out.println("Applet tried to access network communications");
		 		throw new SecurityException();
			}
		}
	}

	public void checkListen(int port)
		throws SecurityException
	{
		// who just tried doing something?
		Class[] context = getClassContext();

		// main program, right?
		if (context.length > 0)
		{
			// is this an applet?
			if (containsApplet(context))
			{
				System.out.println("Applet tried to access network communications");
		 		throw new SecurityException();
			}
		}
	}

	/**
	 * thread and thread group modification is allowed for every caller, applets included.
	 */
	public void checkAccess(Thread g)
		throws SecurityException
	{
	}
	
	public void checkAccess(ThreadGroup g)
		throws SecurityException
	{
	}

 	public void checkAwtEventQueueAccess()
		throws SecurityException
 	{
		// who just tried doing something?
		Class[] context = getClassContext();

		// main program, right?
		if (context.length > 0)
		{
			// is this an applet?
			if (containsApplet(context))
			{
				System.out.println("Applet tried to access AWT event queue");
		 		throw new SecurityException();
			}
		}
	}

	public void checkConnect(String host, int port)
		throws SecurityException
	{
		// who just tried doing something?
		Class[] context = getClassContext();

		// main program, right?
		if (context.length > 0)
		{
			// is this an applet?
			if (containsApplet(context))
			{
				System.out.println("Applet tried to access network communications");
		 		throw new SecurityException();
			}
		}
	}

	/**
	 * the context argument is not consulted; the decision rests on the current stack alone.
	 */
	public void checkConnect(String host, int port, Object context)
		throws SecurityException
	{
		// who just tried doing something?
		Class[] context2 = getClassContext();

		// main program, right?
		if (context2.length > 0)
		{
			// is this an applet?
			if (containsApplet(context2))
			{
				System.out.println("Applet tried to access network communications");
		 		throw new SecurityException();
			}
		}
	}
 	
	public void checkCreateClassLoader()
		throws SecurityException
	{
		// who just tried doing something?
		Class[] context = getClassContext();

		// main program, right?
		if (context.length > 0)
		{
			// is this an applet?
			if (containsApplet(context))
			{
				System.out.println("Applet tried to create new ClassLoader");
		 		throw new SecurityException();
			}
		}
	}

	/**
	 * denied for every caller, the main program included, not just applets.
	 */
	public void checkDelete(String file)
		throws SecurityException
	{
		System.out.println("VM attempted to delete file");
		throw new SecurityException();
	}

	/**
	 * denied for every caller, like deletion.
	 */
	public void checkExec(String cmd)
		throws SecurityException
	{
		System.out.println("VM attempted to execute file");
		throw new SecurityException();
 	}

	public void checkExit(int status)
		throws SecurityException
	{
		// who just tried doing something?
		Class[] context = getClassContext();

		// main program, right?
		if (context.length > 0)
		{
			// is this an applet?
			if (containsApplet(context))
			{
				System.out.println("Applet tried to exit VM");
		 		throw new SecurityException();
			}
		}
	}

	public void checkLink(String lib)
		throws SecurityException
	{
		// who just tried doing something?
		Class[] context = getClassContext();

		// main program, right?
		if (context.length > 0)
		{
			// is this an applet?
			if (containsApplet(context))
			{
				System.out.println("Applet tried to access dynamically linked libraries");
		 		throw new SecurityException();
			}
		}
	}

	public void checkMemberAccess(Class clazz, int which)
		throws SecurityException
	{
		// who just tried doing something?
		Class[] context = getClassContext();

		// main program, right?
		if (context.length > 0)
		{
			// is this an applet?
			if (containsApplet(context))
			{
				System.out.println("Applet tried to perform member access");
		 		throw new SecurityException();
			}
		}
	}

	public void checkMulticast(InetAddress maddr)
		throws SecurityException
	{
		// who just tried doing something?
		Class[] context = getClassContext();

		// main program, right?
		if (context.length > 0)
		{
			// is this an applet?
			if (containsApplet(context))
			{
				System.out.println("Applet tried to access network communications");
		 		throw new SecurityException();
			}
		}
	}

	public void checkMulticast(InetAddress maddr, byte ttl)
		throws SecurityException
	{
		// who just tried doing something?
		Class[] context = getClassContext();

		// main program, right?
		if (context.length > 0)
		{
			// is this an applet?
			if (containsApplet(context))
			{
				System.out.println("Applet tried to access network communications");
		 		throw new SecurityException();
			}
		}
	}


	public void checkPackageAccess(String pkg)
		throws SecurityException
	{
		// the class loaders check every class they load, so applets may use the platform's own
		// packages.
		if (pkg.startsWith("java.") || pkg.startsWith("javax.")) return;
		// who just tried doing something?
		Class[] context = getClassContext();

		// main program, right?
		if (context.length > 0)
		{
			// is this an applet?
			if (containsApplet(context))
			{
				System.out.println("Applet tried to access a package");
		 		throw new SecurityException();
			}
		}
	}

	public void checkPackageDefinition(String pkg)
		throws SecurityException
	{
		// who just tried doing something?
		Class[] context = getClassContext();

		// main program, right?
		if (context.length > 0)
		{
			// is this an applet?
			if (containsApplet(context))
			{
				System.out.println("Applet tried to define a package");
		 		throw new SecurityException();
			}
		}
	}

	/**
	 * printing is denied for every caller.
	 */
	public void checkPrintJobAccess()
		throws SecurityException
	{	
		System.out.println("VM tried to access printer");
		throw new SecurityException();
	}

	/**
	 * property reads and writes are allowed for every caller, applets included.
	 */
	public void checkPropertiesAccess()
		throws SecurityException
	{
	} // allow it

	public void checkPropertyAccess(String key)
		throws SecurityException
	{
	} // allow it
	
	public void checkRead(FileDescriptor f)
		throws SecurityException
	{
		// who just tried doing something?
		Class[] context = getClassContext();

		// main program, right?
		if (context.length > 0)
		{
			// is this an applet?
			if (containsApplet(context))
			{
				System.out.println("Applet tried to read a file (f): " + f);
		 		throw new SecurityException();
			}
		}
	}

	public void checkRead(String file)
		throws SecurityException
	{
		// reads of paths ending in ".jar" skip the stack inspection entirely, even with an applet
		// on the stack.
		if (!isJarFile(file))
		{
			// who just tried doing something?
			Class[] context = getClassContext();

			// main program, right?
			if (context.length > 0)
			{
				// is this an applet?
				if (containsApplet(context))
				{
					System.out.println("Applet tried to read a file (s): " + file);
					throw new SecurityException();
				}
			}
		}
	}

	public void checkRead(String file, Object context)
		throws SecurityException
	{
		if (!isJarFile(file))
		{
			// who just tried doing something?
			Class[] context2 = getClassContext();

			// main program, right?
			if (context2.length > 0)
			{
				// is this an applet?
				if (containsApplet(context2))
				{
					System.out.println("Applet tried to read a file");
		 			throw new SecurityException();
				}
			}
		}
	}

	public void checkSecurityAccess(String target)
		throws SecurityException
	{
		// who just tried doing something?
		Class[] context = getClassContext();

		// main program, right?
		if (context.length > 0)
		{
			// is this an applet?
			if (containsApplet(context))
			{
				System.out.println("Applet tried to access the Security API");
		 		throw new SecurityException();
			}
		}
	}

	/**
	 * denied for every caller.
	 */
	public void checkSetFactory()
		throws SecurityException
	{
		System.out.println("VM tried to install new socket factory");
		throw new SecurityException();
	}

	public void checkSystemClipboardAccess()
		throws SecurityException
	{
		// who just tried doing something?
		Class[] context = getClassContext();

		// main program, right?
		if (context.length > 0)
		{
			// is this an applet?
			if (containsApplet(context))
			{
				System.out.println("Applet tried to access the system clipboard");
		 		throw new SecurityException();
			}
		}
	}

	/**
	 * returns false only when the stack is empty and true otherwise. An applet on the stack gets
	 * an exception rather than false.
	 */
	public boolean checkTopLevelWindow(Object window)
		throws SecurityException
	{
		// who just tried doing something?
		Class[] context = getClassContext();

		// main program, right?
		if (context.length > 0)
		{
			// is this an applet?
			if (containsApplet(context))
			{
				System.out.println("Applet tried to open a window on top");
		 		throw new SecurityException();
			}
		}
		else
		{
			return false;
		}

		return true;
	}

	public void checkWrite(FileDescriptor f)
		throws SecurityException
	{
		// who just tried doing something?
		Class[] context = getClassContext();

		// main program, right?
		if (context.length > 0)
		{
			// is this an applet?
			if (containsApplet(context))
			{
				System.out.println("Applet tried to write to a file");
		 		throw new SecurityException();
			}
		}
	}

	public void checkWrite(String file)
		throws SecurityException
	{	
		// who just tried doing something?
		Class[] context = getClassContext();

		// main program, right?
		if (context.length > 0)
		{
			// is this an applet?
			if (containsApplet(context))
			{
				System.out.println("Applet tried to write to a file");
		 		throw new SecurityException();
			}
		}
	}

	/**
	 * the match is case-sensitive, so "lib.JAR" does not count. A null path throws.
	 */
	private boolean isJarFile(String file)
	{
		return file.endsWith(".jar");
	}

	/**
	 * the whole stack is scanned, so an applet anywhere below the current frame triggers denial,
	 * even when it calls through library code.
	 */
	private boolean containsApplet(Class[] context)
 	{
		boolean foundApplet = false;

		for (int i = 0; i < context.length; i++)
		{
			// true for Applet itself and for any of its subclasses.
			if (dummy.getClass().isAssignableFrom(context[i]))
			{	
				foundApplet = true;

				break;
			}
		}

		return foundApplet;
	}

}
