package bluedart.core.utils;

import net.minecraft.client.renderer.Tessellator;

public class FXUtils
{
	/** Draws width x height of the bound 256 x 256 texture, from (u, v), at (x, y). */
	public static void drawTexturedQuad(int x, int y, int u, int v, int width, int height, double zLevel)
	{
		float scale = 1.0F / 256.0F;
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78374_a(x, y + height, zLevel, u * scale, (v + height) * scale);
		tessellator.func_78374_a(x + width, y + height, zLevel, (u + width) * scale, (v + height) * scale);
		tessellator.func_78374_a(x + width, y, zLevel, (u + width) * scale, v * scale);
		tessellator.func_78374_a(x, y, zLevel, u * scale, v * scale);
		tessellator.func_78381_a();
	}
}
