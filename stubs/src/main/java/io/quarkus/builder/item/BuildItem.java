package io.quarkus.builder.item;

/**
 * Stand-in for the host framework's build item base class, which is not fetched. The builders
 * only name it as {@code Class<? extends BuildItem>}, as an ordering key of afterBuildItem.
 */
public abstract class BuildItem {
}
