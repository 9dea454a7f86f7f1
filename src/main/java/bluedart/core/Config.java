package bluedart.core;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Properties;

/**
 * The mod's settings: each field is read from the key of its name in the configuration file, and
 * keeps its default where the key or the file is absent.
 */
public class Config
{
	public static int lootBagID = 26000;
	public static int forceWrenchID = 26001;
	public static int tileBoxID = 26002;
	public static int machineID = 2500;
	public static int machineRenderID = -1;

	public static boolean cruelAdmins = false;
	public static boolean magicWrench = false;
	public static boolean wrenchAll = false;
	public static boolean powerToolsExempt = false;
	public static boolean exemptTools = false;

	/** Where the newest version is announced (three lines: version, location, message); none by default. */
	public static String versionURL = "";

	public static void load(File file)
	{
		Properties props = new Properties();
		try (FileReader reader = new FileReader(file))
		{
			props.load(reader);
			for (Field field : Config.class.getFields())
			{
				String value = props.getProperty(field.getName());
				if (value != null)
					field.set(null, field.getType() == int.class ? Integer.valueOf(value.trim())
							: field.getType() == boolean.class ? Boolean.valueOf(value.trim()) : value.trim());
			}
		}
		catch (IOException | IllegalAccessException e)
		{
		}
	}
}
