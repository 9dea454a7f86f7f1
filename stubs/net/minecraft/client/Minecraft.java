// Stand-in for the Minecraft client (not rebuilt): the fields the mod reads, set by the host.
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft
{
	private static final Minecraft INSTANCE = new Minecraft();
	public EntityPlayer field_71439_g;
	public EntityLivingBase field_71451_h;
	public GuiScreen field_71462_r;
	public boolean field_71415_G;
	public GameSettings field_71474_y = new GameSettings();
	public TextureManager field_71446_o = new TextureManager();
	public int field_71443_c = 854, field_71440_d = 480;

	public static Minecraft func_71410_x()
	{
		// Never null here, unlike the game, where it is null before the client starts.
		return INSTANCE;
	}

	public boolean func_71382_s()
	{
		return !field_71474_y.field_74319_N;
	}
}
