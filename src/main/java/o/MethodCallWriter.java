/*
 * Routes each log call to one of the channels that the host environment's logger exposes, picked
 * by level and two flags, then forwards the message with its arguments.
 */
package o;

import java.util.List;

final class MethodCallWriter implements LogSink {
    final LoggingHost host;

    MethodCallWriter(LoggingHost host) {
        this.host = host;
    }

    @Override
    public final void log(int level, String message, List args, boolean primary, boolean secondary) {
        // Levels become zero-based here. Level 1 has one channel, levels 2 and 5 are split by the
        // flags, and level 4 has one channel. Level 3 and any other value use the default channel.
        int levelIndex = level - 1;
        LogChannel channel;
        if (levelIndex != 0) {
            if (levelIndex != 1) {
                if (levelIndex != 3) {
                    if (levelIndex != 4) {
                        channel = this.host.environment.logger().defaultChannel();
                    } else if (primary) {
                        channel = this.host.environment.logger().levelFivePrimaryChannel();
                    } else if (!secondary) {
                        channel = this.host.environment.logger().levelFiveChannel();
                    } else {
                        channel = this.host.environment.logger().levelFiveSecondaryChannel();
                    }
                } else {
                    channel = this.host.environment.logger().levelFourChannel();
                }
            } else if (primary) {
                channel = this.host.environment.logger().levelTwoPrimaryChannel();
            } else if (!secondary) {
                channel = this.host.environment.logger().levelTwoChannel();
            } else {
                channel = this.host.environment.logger().levelTwoSecondaryChannel();
            }
        } else {
            channel = this.host.environment.logger().levelOneChannel();
        }
        // up to three arguments are passed on; any other count logs the message alone
        int size = args.size();
        if (size == 1) {
            channel.logOneArg(message, args.get(0));
            return;
        } else if (size == 2) {
            channel.logTwoArgs(message, args.get(0), args.get(1));
            return;
        } else if (size != 3) {
            channel.log(message);
            return;
        } else {
            channel.logThreeArgs(message, args.get(0), args.get(1), args.get(2));
            return;
        }
    }
}
