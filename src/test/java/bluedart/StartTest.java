/*
 * Runs the mod's pre-init on a temporary config file and checks that Config takes the file's two
 * values, with or without spaces around the equals sign, while keys absent from the file come out
 * as false and 26000.
 */
package bluedart;

import static org.junit.Assert.*;

import bluedart.core.Config;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class StartTest
{
	@Test
	public void preInitReadsTheSuggestedConfigFile() throws Exception
	{
		File file = File.createTempFile("DartCraft", ".cfg");
		Files.writeString(file.toPath(), "magicWrench = true\nmachineID=2600\n");
		try
		{
			new DartCraft().preInit(new FMLPreInitializationEvent(file));
			assertTrue(Config.magicWrench);
			assertEquals(2600, Config.machineID);
			assertFalse(Config.cruelAdmins);
			assertEquals(26000, Config.lootBagID);
		}
		finally
		{
			// Config fields are static, so the two values read from the file are put back for
			// later tests.
			Config.magicWrench = false;
			Config.machineID = 2500;
			file.delete();
		}
	}
}
