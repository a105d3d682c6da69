// Minecraft stand-in.
package net.minecraft.util;

import com.google.gson.*;

import java.io.*;

public class GsonHelper {
    public static JsonObject parseResource(String path) {
        InputStream in = GsonHelper.class.getClassLoader().getResourceAsStream(path);
        return in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
    }
}
