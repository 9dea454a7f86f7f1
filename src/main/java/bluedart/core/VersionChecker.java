package bluedart.core;

import bluedart.DartCraft;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Reads the newest version, where to get it and a message from Config.versionURL; status becomes 1
 * once that succeeded.
 */
public class VersionChecker extends Thread
{
	public static volatile int status;
	public static String version;
	public static String location;
	public static String message;

	@Override
	public void run()
	{
		if (Config.versionURL == null || Config.versionURL.isEmpty())
			return;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(Config.versionURL).openStream(), "UTF-8")))
		{
			version = reader.readLine();
			location = reader.readLine();
			message = reader.readLine();
			status = 1;
		}
		catch (Exception e)
		{
			DartCraft.dartLog.info("Could not check for a new version: " + e);
		}
	}
}
