// Minecraft stand-in: nothing is drawn here, so a part is its named children.
package net.minecraft.client.model.geom;

import java.util.*;

public class ModelPart {
    private final Map<String, ModelPart> children;
    public ModelPart(Map<String, ModelPart> children) { this.children = children; }

    public String toString() { return children.keySet().toString(); }
}
