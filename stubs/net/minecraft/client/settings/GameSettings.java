// Stand-in for Minecraft's GameSettings: the GUI scale and whether the GUI is hidden.
package net.minecraft.client.settings;

public class GameSettings
{
	public int field_74335_Z;
	public boolean field_74319_N;
}
