/*
 * Logs an exception with its stack trace as a warning on the mod logger.
 */
package bluedart.core.utils;

import bluedart.DartCraft;

import java.util.logging.Level;

public class DebugUtils
{
	public static void printError(Exception e)
	{
		DartCraft.dartLog.log(Level.WARNING, "DartCraft error", e);
	}
}
