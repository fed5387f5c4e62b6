package io.arenadata.adcc.agent.utils;

import org.springframework.stereotype.Component;

/**
 * The recorder DumpConfiguration holds. Nothing records dumps yet, so it has no members.
 */
@Component
public class DumpRecorder {
}
