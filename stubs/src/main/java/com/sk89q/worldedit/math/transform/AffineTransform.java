// Stand-in for WorldEdit's AffineTransform.
package com.sk89q.worldedit.math.transform;

public record AffineTransform(double angle) {
    public AffineTransform() { this(0); }
    public AffineTransform rotateY(double theta) { return new AffineTransform(angle + theta); }
}
