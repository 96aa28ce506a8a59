// Stand-in for Spigot 1.8.8's org.bukkit.ChatColor: only the members that WoodSkins calls.
package org.bukkit;

public enum ChatColor {
    /**
     * No constants here, unlike Bukkit's ChatColor, which lists every colour and format.
     */
    ;

    public static final char COLOR_CHAR = '\u00A7';

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] b = textToTranslate.toCharArray();
        for (int i = 0; i < b.length - 1; i++) {
            if (b[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(b[i + 1]) > -1) {
                b[i] = COLOR_CHAR;
                b[i + 1] = Character.toLowerCase(b[i + 1]);
            }
        }
        return new String(b);
    }
}
