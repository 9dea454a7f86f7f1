// Stand-in for Forge's RenderWorldLastEvent, posted once the world is drawn.
package net.minecraftforge.client.event;

import net.minecraftforge.event.Event;

public class RenderWorldLastEvent extends Event
{
}
