// Stand-in for Bukkit's World: what each block holds, by "x,y,z".
package org.bukkit;

public class World extends java.util.TreeMap<String, String> {}
