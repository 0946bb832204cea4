/*
 * Extends a decoded frame with the context it arrived in: a connection flag, a heartbeat flag, the
 * device serial and the hex command string it was parsed from. ProtocolParser builds one for each
 * frame decoded from a decrypted command, always with heart set to false. The class also keeps one
 * static shared instance, whose enable switch is staged per instance and then published to a
 * static flag by apply.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.smart;

public class CommandFrame extends ReceivedFrame {

    boolean connect;
    boolean heart;

    String deviceSN;

    String command;

    private static final CommandFrame shared = new CommandFrame();
    private static boolean enabled = true;
    /**
     * Staged value only; it starts true, so calling apply on a fresh instance sets the static flag
     * to true.
     */
    private boolean pendingEnabled = true;

    public CommandFrame() {
    }

    /** 共享的命令帧开关：setEnabled 设定，apply 之后生效。 */
    public static CommandFrame getInstance() {
        return shared;
    }

    public CommandFrame setEnabled(boolean enabled) {
        this.pendingEnabled = enabled;
        return this;
    }

    public void apply() {
        enabled = pendingEnabled;
    }

    public String getCommand() {
        return command;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public boolean isConnect() {
        return connect;
    }

    public boolean isHeart() {
        return heart;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setHeart(boolean heart) {
        this.heart = heart;
    }

    /**
     * Calls the implicit super constructor, so addrCode, function and safeCode stay 0 and buffer
     * stays null.
     */
    public CommandFrame(boolean connect, boolean heart, String deviceSN, String command) {
        this.connect = connect;
        this.heart = heart;
        this.deviceSN = deviceSN;
        this.command = command;
    }

    public CommandFrame(byte addrCode, byte[] buffer, byte function, byte safeCode,
                        boolean connect, boolean heart, String deviceSN, String command) {
        super(addrCode, buffer, function, safeCode);
        this.connect = connect;
        this.heart = heart;
        this.deviceSN = deviceSN;
        this.command = command;
    }
}
