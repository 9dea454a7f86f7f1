// Stand-in for Minecraft's ScaledResolution: the screen size in GUI units.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class ScaledResolution
{
	private final int width, height;

	public ScaledResolution(GameSettings settings, int displayWidth, int displayHeight)
	{
		int factor = 1;
		int limit = settings.field_74335_Z == 0 ? 1000 : settings.field_74335_Z;
		while (factor < limit && displayWidth / (factor + 1) >= 320 && displayHeight / (factor + 1) >= 240)
			factor++;
		width = (displayWidth + factor - 1) / factor;
		height = (displayHeight + factor - 1) / factor;
	}

	public double func_78327_c()
	{
		// Rounded up, unlike the game, which gives the unrounded quotient here.
		return width;
	}

	public double func_78324_d()
	{
		return height;
	}
}
