// Stand-in for Minecraft's Tessellator (no renderer here): it keeps the vertices drawn
// (x, y, z, u, v) and counts the draws.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator
{
	public static final Tessellator field_78398_a = new Tessellator();
	public final List<double[]> vertices = new ArrayList<double[]>();
	public int draws;

	public void func_78382_b()
	{
	}

	public void func_78375_b(float x, float y, float z)
	{
	}

	public void func_78374_a(double x, double y, double z, double u, double v)
	{
		vertices.add(new double[] { x, y, z, u, v });
	}

	public int func_78381_a()
	{
		return ++draws;
	}
}
