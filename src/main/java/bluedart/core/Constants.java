/*
 * String constants; WING_PNG is a resource path in domain:path form.
 */
package bluedart.core;

public class Constants
{
	public static final String WING_PNG = "dartcraft:textures/gui/wing.png";
}
