/*
 * Builds a LoadRatioInfo snapshot from the in, out and failed counters supplied by
 * CounterServiceProvider: the in total, the out messages counted since the previous call, the out
 * counter's extended value and one per-key map for each counter.
 */
package io.arenadata.adcc.agent.provider;

import io.arenadata.adcc.common.dto.LoadRatioInfo;
import io.arenadata.adcc.common.service.CounterService;
import io.arenadata.adcc.common.service.ExtendedCounterService;

import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.val;

import org.springframework.stereotype.Component;

@Component
public class LoadRatioProvider {

    private final CounterService<String> inCounterService;

    private final ExtendedCounterService<String, Long> outCounterService;

    private final CounterService<String> failedCounterService;

    /**
     * Out total seen at the previous get, used as the baseline for the delta.
     */
    private long lastProcessedMessages;

    public LoadRatioProvider(CounterServiceProvider counterServiceProvider) {
        this.inCounterService = counterServiceProvider.getIn();
        this.outCounterService = counterServiceProvider.getOut();
        this.failedCounterService = counterServiceProvider.getFailed();
    }

    public LoadRatioInfo get() {
        long outTotal = outCounterService.getKeys().stream()
                .mapToLong(outCounterService::get)
                .sum();
        // Each counter is read again for its total and its map, so under concurrent updates a
        // total may not equal its map's sum; toMap throws IllegalStateException if getKeys yields
        // a key twice.
        val result = new LoadRatioInfo(
                inCounterService.getKeys().stream()
                        .mapToLong(inCounterService::get)
                        .sum(),
                outTotal - lastProcessedMessages,
                outCounterService.getExtendedValue(),
                inCounterService.getKeys().stream()
                        .collect(Collectors.toMap(Function.identity(), inCounterService::get)),
                outCounterService.getKeys().stream()
                        .collect(Collectors.toMap(Function.identity(), outCounterService::get)),
                failedCounterService.getKeys().stream()
                        .collect(Collectors.toMap(Function.identity(), failedCounterService::get))
        );
        // Moved forward on every call, so two callers would split the delta between them.
        lastProcessedMessages = outTotal;
        return result;
    }

}
