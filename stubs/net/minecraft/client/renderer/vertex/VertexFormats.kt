// Stand-in for Minecraft 1.8.9's vertex formats.
package net.minecraft.client.renderer.vertex

class VertexFormat

object DefaultVertexFormats {
    val field_176599_b = VertexFormat()
}
