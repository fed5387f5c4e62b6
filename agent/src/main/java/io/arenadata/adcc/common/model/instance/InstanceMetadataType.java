/*
 * Maps each kind of metadata to the literal key string it is stored under; getValue returns that
 * key.
 */
package io.arenadata.adcc.common.model.instance;

/**
 * Keys of the registry instance metadata that describe the instance itself.
 */
public enum InstanceMetadataType {
    NAME("name"),
    VERSION("version"),
    GP_ROLE("gp_role");

    private final String value;

    InstanceMetadataType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
