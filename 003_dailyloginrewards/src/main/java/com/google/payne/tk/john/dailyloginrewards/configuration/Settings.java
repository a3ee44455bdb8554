/*
 * Static, changeable values shared by the plugin; NewPlayer grants reward as exp.
 */
package com.google.payne.tk.john.dailyloginrewards.configuration;

public class Settings {

	public static boolean UsePermissions = false;
	public static long delay = 100;
	public static int reward = 100;
}
