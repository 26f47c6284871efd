// Stand-in for Minecraft 1.8.9's IResourceManager.
package net.minecraft.client.resources

interface IResourceManager
