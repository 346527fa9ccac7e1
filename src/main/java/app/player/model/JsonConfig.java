/*
 * Provides one shared Gson instance that writes HTML characters without escaping them.
 */
package app.player.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonConfig {
	public static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
}
