package io.arenadata.adcc.agent.utils;

import io.arenadata.adcc.agent.properties.DumpProperties;

import lombok.Data;

import org.springframework.context.annotation.Configuration;

@Configuration
@Data
public class DumpConfiguration {
    private DumpRecorder dumpRecorder;
    /**
     * Not read from DumpProperties, so it stays true unless set afterwards.
     */
    private boolean dumpData = true;
    private int dumpSize;
    private String dumpFormat;
    private boolean dumpAll;

    /**
     * Property values are read once here; later changes to DumpProperties are not seen.
     */
    public DumpConfiguration(DumpProperties properties, DumpRecorder dumpRecorder) {
        this.dumpSize = properties.getDumpSize();
        this.dumpFormat = properties.getDumpFormat();
        this.dumpAll = properties.isDumpAll();
        this.dumpRecorder = dumpRecorder;
    }

}
