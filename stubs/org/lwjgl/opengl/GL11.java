// Stand-in for LWJGL's GL11 (the real one needs a GL context): it only keeps the calls made.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Records each call as text in calls instead of drawing, unlike LWJGL, whose GL11 needs a current
 * GL context.
 */
public class GL11
{
	public static final int GL_BLEND = 3042, GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771;
	public static final int GL_MODELVIEW = 5888, GL_PROJECTION = 5889;
	public static final List<String> calls = new ArrayList<String>();

	private static void call(String name, Object... args)
	{
		// An entry reads like glEnable[3042], or glLoadIdentity[] with no arguments.
		calls.add(name + Arrays.toString(args));
	}

	public static void glMatrixMode(int mode)
	{
		call("glMatrixMode", mode);
	}

	public static void glLoadIdentity()
	{
		call("glLoadIdentity");
	}

	public static void glOrtho(double l, double r, double b, double t, double n, double f)
	{
		call("glOrtho", l, r, b, t, n, f);
	}

	public static void glTranslatef(float x, float y, float z)
	{
		call("glTranslatef", x, y, z);
	}

	public static void glRotatef(float angle, float x, float y, float z)
	{
		call("glRotatef", angle, x, y, z);
	}

	public static void glEnable(int cap)
	{
		call("glEnable", cap);
	}

	public static void glDisable(int cap)
	{
		call("glDisable", cap);
	}

	public static void glBlendFunc(int src, int dst)
	{
		call("glBlendFunc", src, dst);
	}

	public static void glColor4f(float r, float g, float b, float a)
	{
		call("glColor4f", r, g, b, a);
	}
}
