// Stand-in for Minecraft's GuiScreen, an open screen.
package net.minecraft.client.gui;

public class GuiScreen
{
}
