/*
 * Each service keeps a socket handle, the parameters it was built from and a stop flag. The
 * subclass's initSocket supplies the handle during construction. One static SocketService is
 * created when the class loads and is shared by every instance. If creating it throws IOException,
 * the error is only logged and getSocketService returns null.
 */
package io.arenadata.adcc.agent.ulp.jni;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractService {
    private static final Logger logger = LoggerFactory.getLogger(AbstractService.class);
    private static SocketService socketService;
    private final int socket;
    private boolean stopRequested = false;
    private final SocketParam socketParam;

    static {
        try {
            socketService = new SocketService();
        } catch (IOException e) {
            logger.error(e.getMessage());
        }
    }

    protected AbstractService(SocketParam socketParam) {
        // Set before initSocket runs, so an override can already read getSocketParam.
        this.socketParam = socketParam;
        this.socket = initSocket();
    }

    public static SocketService getSocketService() {
        return socketService;
    }

    public int getSocket() {
        return socket;
    }

    public abstract int initSocket();

    public void stop() {
        stopRequested = true;
    }

    public final boolean getStopRequested() {
        return stopRequested;
    }

    public SocketParam getSocketParam() {
        return socketParam;
    }
}
