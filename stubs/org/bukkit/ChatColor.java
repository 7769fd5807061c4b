// Stand-in for the Bukkit server API: the chat colour that the plugin uses, and & codes turned into § ones.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {

	public static final String AQUA = "§b";

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-or])", Pattern.CASE_INSENSITIVE)
				.matcher(textToTranslate).replaceAll(code -> "§" + code.group(1).toLowerCase());
	}
}
