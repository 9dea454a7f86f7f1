/*
 * Tracks the local player's flight value each client tick and draws it as a bar over the world,
 * fading it out once flight has stayed full. tickEnd reads flight from the player's "DartCraft"
 * NBT, refreshes maxFlight every 20 ticks and advances the idle and fade counters. renderWing
 * reads the shared shouldDraw, shouldFade and fadeTime on each RenderWorldLastEvent to decide
 * whether to draw and at what alpha; drawMeter then does the drawing. tickEnd also posts a
 * one-time version notice to chat.
 */
package bluedart.client.ticker;

import bluedart.core.Constants;
import bluedart.core.VersionChecker;
import bluedart.core.utils.FXUtils;
import bluedart.core.utils.upgrades.SocketHelper;
import bluedart.integration.ArsMagicaIntegration;
import bluedart.proxy.Proxies;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.ForgeSubscribe;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class WingMeter implements ITickHandler
{

	/**
	 * -1 means the maximum has not been read yet, which forces tickEnd to fetch it on its next
	 * call.
	 */
	public static int maxFlight;
	public static boolean shouldDraw;
	
	/**
	 * Counts down from MAX_FADE while fading; alpha is fadeTime/100, so it runs from 0.15 down to
	 * 0.01.
	 */
	public int fadeTime; 
	/**
	 * Consecutive ticks in which flight sat at its maximum and did not change.
	 */
	private int prevTime = 0;
	private int prevFlight = 0;
	private boolean shouldFade = false;
	/**
	 * Ticks since maxFlight was last refreshed.
	 */
	private int flightCheck;
	private boolean canFly;
	private boolean versionDisplayed;

	private int playerFlight;
	
    private long prevTickTime;
    
    private final int MAX_FADE = 15;

	public WingMeter()
	{
		prevFlight = 0;
		prevTime = 0;
		fadeTime = 0;
		shouldFade = false;
		shouldDraw = false;
		maxFlight = -1;
	}

    @ForgeSubscribe
	public void renderWing(RenderWorldLastEvent event) {
		Minecraft mc = Proxies.common.getClientInstance();
		EntityPlayer player = (EntityPlayer) Minecraft.func_71410_x().field_71451_h;
		ItemStack stack = player.func_71045_bC();
		canFly = SocketHelper.canPlayerFly(player);
		
		if (!shouldDraw)
		{
			// The meter switches on only when flight is more than 150 below the maximum, e.g.
			// below 850 of 1000, and stays on until a fade ends.
			shouldDraw = playerFlight < maxFlight - 150 && canFly;
		}
		
		if (!shouldDraw)
		{
			return;
		}
		
		// Any drop below the maximum cancels a fade in progress and restores full opacity.
		if (shouldFade && playerFlight < maxFlight)
		{
			shouldFade = false;
		}
		
		float alpha = 1.0f;
		if (shouldFade)
		{
			if (fadeTime <= 0)
			{
				shouldDraw = false;
				shouldFade = false;
				return;
			}
			
			alpha = fadeTime / 100.0f;
		}
		if (player != null && mc.field_71415_G && mc.func_71382_s())
		{
			drawMeter(mc, player, stack, playerFlight, alpha);
		}

	}

	private void drawMeter(Minecraft mc, EntityPlayer player, ItemStack stack, int playerFlight, float alpha) {
		ScaledResolution resolution = new ScaledResolution(mc.field_71474_y, mc.field_71443_c, mc.field_71440_d);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0D, resolution.func_78327_c(), resolution.func_78324_d(), 0.0D, 1000.0D, 3000.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -2000F);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(1.0f,1.0f,1.0f,alpha);
		Proxies.common.bindDartTexture(Constants.WING_PNG);
		int locX = 5;
		int locY = 5;
		// The meter shifts down 10 pixels when a spellbook exists and a further 5 while the player
		// holds one.
		if(ArsMagicaIntegration.spellbook != null)
		{
			locY += 10;
		}
		if(ArsMagicaIntegration.isHoldingBook(player))
		{
			locY += 5;
		}
		int z = -100;
		// The bar width is 170 times the flight fraction, e.g. 500 of 1000 gives 85 pixels.
		int flight = (int)((27+143.0F) * playerFlight/maxFlight);
		//Draws the current flight value
		FXUtils.drawTexturedQuad(locX+6, locY+7, 0, 28, flight, 14,  z + 17);
		//Draws the flight box
		FXUtils.drawTexturedQuad(locX, locY, 0, 0, 27+157, 28, z + 18);
		// Resetting to opaque white and turning blending off keeps later rendering unaffected by
		// the fade alpha.
		GL11.glColor4f(1.0f,1.0f,1.0f,1.0f);
		GL11.glDisable(GL11.GL_BLEND);
	}

	@Override
	public void tickStart(EnumSet<TickType> type, Object... tickData) {
		
	}

	@Override
	public void tickEnd(EnumSet<TickType> type, Object... tickData) {
		if (!(Minecraft.func_71410_x().field_71439_g instanceof EntityPlayer))
		{
			return;
		}

		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if (player == null)
		{
			return;
		}

		// Without a "flight" tag, playerFlight keeps its previous value.
		if (player.getEntityData().func_74775_l("DartCraft").func_74764_b("flight"))
		{
			playerFlight = player.getEntityData().func_74775_l("DartCraft").func_74762_e("flight");
		}

		flightCheck++;
		
		// Refreshes on the first tick and every 20th after; a lower new maximum clamps flight and
		// writes it back to NBT.
		if (maxFlight == -1 || flightCheck >= 20)
		{
			maxFlight = SocketHelper.getMaxFlight(player);
			if (playerFlight > maxFlight)
			{
				playerFlight = maxFlight;
				player.getEntityData().func_74775_l("DartCraft").func_74768_a("flight", playerFlight);
			}
			flightCheck = 0;
		}
		
		// After 15 full, unchanged ticks a 15-tick fade starts, so the meter hides roughly 30
		// ticks after flight fills.
		if(!shouldFade && prevFlight == playerFlight && playerFlight == maxFlight)
			prevTime++;
		else
			prevTime = 0;
		
		if(!shouldFade && prevTime >= 15)
		{
			fadeTime = MAX_FADE;
			prevTime = 0;
			shouldFade = true;
		}
		
		if(shouldFade)
		{
			// Reaching zero hides the meter; renderWing also stops drawing once fadeTime is 0.
			if(fadeTime > 0)
			{
				fadeTime--;
			}
			else
			{
				shouldDraw = false;
				shouldFade = false;

			}
		}
		
		prevFlight = playerFlight;
		
		// Checked only while field_71462_r is null. versionDisplayed is set whether or not a
		// message went out, so the notice appears at most once.
		if(!versionDisplayed && VersionChecker.status == 1 && Proxies.common.getClientInstance().field_71462_r == null)
		{
			if(VersionChecker.status == 1 && !"Beta 0.2.07".equals(VersionChecker.version))
			{
				Proxies.common.sendChatToPlayer(
							player,
							"DartCraft " + VersionChecker.version + " is available: " + VersionChecker.location);
				Proxies.common.sendChatToPlayer(
							player,
							VersionChecker.message);
			}
			versionDisplayed = true;
		}
	}


	/**
	 * This handler runs on client ticks.
	 */
	@Override
	public EnumSet<TickType> ticks() {
		return EnumSet.of(TickType.CLIENT);
	}

	/**
	 * Name of this handler.
	 */
	@Override
	public String getLabel() {
		return "wingMeter";
	}

}
