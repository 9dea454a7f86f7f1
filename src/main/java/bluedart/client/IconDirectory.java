/*
 * Static tables that BlockMachine's icon registration fills, indexed by colour 0 to 15; each entry
 * stays null until then.
 */
package bluedart.client;

import net.minecraft.util.Icon;

/**
 * The machine block's icons, one for each of the 16 colours.
 */
public class IconDirectory
{
	public static Icon[] machines = new Icon[16];
	public static Icon[] furnaces = new Icon[16];
	public static Icon[] maceratorsOff = new Icon[16];
	public static Icon[] maceratorsFront = new Icon[16];
	public static Icon[] crushersTop = new Icon[16];
	public static Icon[] crushersOff = new Icon[16];
	public static Icon[] extractorsOff = new Icon[16];
	public static Icon[] panelsUp = new Icon[16];
	public static Icon[] panelsSide = new Icon[16];
}
