package o;

import java.io.IOException;

public final class Status implements EncoderConfigurator {
    /**
     * Shared singleton; the private constructor keeps it the only instance, and it holds no state
     * of its own.
     */
    public static final EncoderConfigurator INSTANCE = new Status();

    private Status() {
    }

    @Override
    public final void configure(EncoderRegistry<?> config) {
        config.registerEncoder(EventExtensionHolder.class, TitleEncoder.INSTANCE);
        config.registerEncoder(UserAddress.class, UserAddressEncoder.INSTANCE);
        config.registerEncoder(TokenStatus.class, TokenStatusEncoder.INSTANCE);
    }

    /**
     * Writes an EventExtensionHolder as a single field holding its extension.
     */
    static final class TitleEncoder implements ValueEncoder {
        static final TitleEncoder INSTANCE = new TitleEncoder();
        /**
         * Built with FieldSpec.of and no tag property, unlike the other descriptors in this class,
         * so it is identified only by its name.
         */
        private static final FieldSpec MESSAGING_CLIENT_EVENT_EXTENSION = FieldSpec.of("messagingClientEventExtension");

        private TitleEncoder() {
        }

        /**
         * obj is the value being encoded and obj2 the context. The casts throw ClassCastException
         * if this encoder is handed any other type.
         */
        @Override
        public final void encode(Object obj, Object obj2) throws IOException {
            ((EncoderContext) obj2).add(MESSAGING_CLIENT_EVENT_EXTENSION, ((EventExtensionHolder) obj).getExtension());
        }
    }

    /**
     * Writes a UserAddress as one field, its messagingClientEvent, under tag 1.
     */
    static final class UserAddressEncoder implements ValueEncoder {
        static final UserAddressEncoder INSTANCE = new UserAddressEncoder();
        private static final FieldSpec MESSAGING_CLIENT_EVENT;

        static {
            // A fresh ProtobufTagBuilder supplies only the tag. Its encoding field is passed
            // through as the builder's constructor left it.
            FieldSpec.Builder builder = FieldSpec.builder("messagingClientEvent");
            ProtobufTagBuilder tagBuilder = new ProtobufTagBuilder();
            tagBuilder.tag = 1;
            MESSAGING_CLIENT_EVENT = builder.withProperty(new ProtobufTagBuilder.Impl(tagBuilder.tag, tagBuilder.encoding)).build();
        }

        private UserAddressEncoder() {
        }

        @Override
        public final void encode(Object obj, Object obj2) throws IOException {
            ((EncoderContext) obj2).add(MESSAGING_CLIENT_EVENT, ((UserAddress) obj).messagingClientEvent);
        }
    }

    /**
     * Flattens a TokenStatus into fifteen named fields tagged 1 to 15, written by encode in tag
     * order.
     */
    static final class TokenStatusEncoder implements ValueEncoder {
        static final TokenStatusEncoder INSTANCE = new TokenStatusEncoder();
        private static final FieldSpec ANALYTICS_LABEL;
        private static final FieldSpec BULK_ID;
        private static final FieldSpec CAMPAIGN_ID;
        private static final FieldSpec COLLAPSE_KEY;
        private static final FieldSpec COMPOSER_LABEL;
        private static final FieldSpec EVENT;
        private static final FieldSpec INSTANCE_ID;
        private static final FieldSpec MESSAGE_ID;
        private static final FieldSpec MESSAGE_TYPE;
        private static final FieldSpec PACKAGE_NAME;
        private static final FieldSpec PRIORITY;
        private static final FieldSpec PROJECT_NUMBER;
        private static final FieldSpec SDK_PLATFORM;
        private static final FieldSpec TOPIC;
        private static final FieldSpec TTL;

        // Each field descriptor carries its protobuf tag number.
        static {
            // Each descriptor gets its own ProtobufTagBuilder so one tag never carries into the
            // next. Keep tag numbers unique and stable, because a protobuf reader matches fields
            // by tag, not by name.
            FieldSpec.Builder builder = FieldSpec.builder("projectNumber");
            ProtobufTagBuilder tagBuilder = new ProtobufTagBuilder();
            tagBuilder.tag = 1;
            PROJECT_NUMBER = builder.withProperty(new ProtobufTagBuilder.Impl(tagBuilder.tag, tagBuilder.encoding)).build();
            FieldSpec.Builder builder2 = FieldSpec.builder("messageId");
            ProtobufTagBuilder tagBuilder2 = new ProtobufTagBuilder();
            tagBuilder2.tag = 2;
            MESSAGE_ID = builder2.withProperty(new ProtobufTagBuilder.Impl(tagBuilder2.tag, tagBuilder2.encoding)).build();
            FieldSpec.Builder builder3 = FieldSpec.builder("instanceId");
            ProtobufTagBuilder tagBuilder3 = new ProtobufTagBuilder();
            tagBuilder3.tag = 3;
            INSTANCE_ID = builder3.withProperty(new ProtobufTagBuilder.Impl(tagBuilder3.tag, tagBuilder3.encoding)).build();
            FieldSpec.Builder builder4 = FieldSpec.builder("messageType");
            ProtobufTagBuilder tagBuilder4 = new ProtobufTagBuilder();
            tagBuilder4.tag = 4;
            MESSAGE_TYPE = builder4.withProperty(new ProtobufTagBuilder.Impl(tagBuilder4.tag, tagBuilder4.encoding)).build();
            FieldSpec.Builder builder5 = FieldSpec.builder("sdkPlatform");
            ProtobufTagBuilder tagBuilder5 = new ProtobufTagBuilder();
            tagBuilder5.tag = 5;
            SDK_PLATFORM = builder5.withProperty(new ProtobufTagBuilder.Impl(tagBuilder5.tag, tagBuilder5.encoding)).build();
            FieldSpec.Builder builder6 = FieldSpec.builder("packageName");
            ProtobufTagBuilder tagBuilder6 = new ProtobufTagBuilder();
            tagBuilder6.tag = 6;
            PACKAGE_NAME = builder6.withProperty(new ProtobufTagBuilder.Impl(tagBuilder6.tag, tagBuilder6.encoding)).build();
            FieldSpec.Builder builder7 = FieldSpec.builder("collapseKey");
            ProtobufTagBuilder tagBuilder7 = new ProtobufTagBuilder();
            tagBuilder7.tag = 7;
            COLLAPSE_KEY = builder7.withProperty(new ProtobufTagBuilder.Impl(tagBuilder7.tag, tagBuilder7.encoding)).build();
            FieldSpec.Builder builder8 = FieldSpec.builder("priority");
            ProtobufTagBuilder tagBuilder8 = new ProtobufTagBuilder();
            tagBuilder8.tag = 8;
            PRIORITY = builder8.withProperty(new ProtobufTagBuilder.Impl(tagBuilder8.tag, tagBuilder8.encoding)).build();
            FieldSpec.Builder builder9 = FieldSpec.builder("ttl");
            ProtobufTagBuilder tagBuilder9 = new ProtobufTagBuilder();
            tagBuilder9.tag = 9;
            TTL = builder9.withProperty(new ProtobufTagBuilder.Impl(tagBuilder9.tag, tagBuilder9.encoding)).build();
            FieldSpec.Builder builder10 = FieldSpec.builder("topic");
            ProtobufTagBuilder tagBuilder10 = new ProtobufTagBuilder();
            tagBuilder10.tag = 10;
            TOPIC = builder10.withProperty(new ProtobufTagBuilder.Impl(tagBuilder10.tag, tagBuilder10.encoding)).build();
            FieldSpec.Builder builder11 = FieldSpec.builder("bulkId");
            ProtobufTagBuilder tagBuilder11 = new ProtobufTagBuilder();
            tagBuilder11.tag = 11;
            BULK_ID = builder11.withProperty(new ProtobufTagBuilder.Impl(tagBuilder11.tag, tagBuilder11.encoding)).build();
            FieldSpec.Builder builder12 = FieldSpec.builder("event");
            ProtobufTagBuilder tagBuilder12 = new ProtobufTagBuilder();
            tagBuilder12.tag = 12;
            EVENT = builder12.withProperty(new ProtobufTagBuilder.Impl(tagBuilder12.tag, tagBuilder12.encoding)).build();
            FieldSpec.Builder builder13 = FieldSpec.builder("analyticsLabel");
            ProtobufTagBuilder tagBuilder13 = new ProtobufTagBuilder();
            tagBuilder13.tag = 13;
            ANALYTICS_LABEL = builder13.withProperty(new ProtobufTagBuilder.Impl(tagBuilder13.tag, tagBuilder13.encoding)).build();
            FieldSpec.Builder builder14 = FieldSpec.builder("campaignId");
            ProtobufTagBuilder tagBuilder14 = new ProtobufTagBuilder();
            tagBuilder14.tag = 14;
            CAMPAIGN_ID = builder14.withProperty(new ProtobufTagBuilder.Impl(tagBuilder14.tag, tagBuilder14.encoding)).build();
            FieldSpec.Builder builder15 = FieldSpec.builder("composerLabel");
            ProtobufTagBuilder tagBuilder15 = new ProtobufTagBuilder();
            tagBuilder15.tag = 15;
            COMPOSER_LABEL = builder15.withProperty(new ProtobufTagBuilder.Impl(tagBuilder15.tag, tagBuilder15.encoding)).build();
        }

        private TokenStatusEncoder() {
        }

        /**
         * Emits every field, one call per descriptor, with no checks here. Whether a zero or null
         * value is actually written is left to the EncoderContext.
         */
        @Override
        public final void encode(Object obj, Object obj2) throws IOException {
            TokenStatus tokenStatus = (TokenStatus) obj;
            EncoderContext context = (EncoderContext) obj2;
            // projectNumber, bulkId and campaignId go through addLong as long values. The
            // remaining twelve fields use the generic add.
            context.addLong(PROJECT_NUMBER, tokenStatus.projectNumber);
            context.add(MESSAGE_ID, tokenStatus.messageId);
            context.add(INSTANCE_ID, tokenStatus.instanceId);
            context.add(MESSAGE_TYPE, tokenStatus.messageType);
            context.add(SDK_PLATFORM, tokenStatus.sdkPlatform);
            context.add(PACKAGE_NAME, tokenStatus.packageName);
            context.add(COLLAPSE_KEY, tokenStatus.collapseKey);
            context.add(PRIORITY, tokenStatus.priority);
            context.add(TTL, tokenStatus.ttl);
            context.add(TOPIC, tokenStatus.topic);
            context.addLong(BULK_ID, tokenStatus.bulkId);
            context.add(EVENT, tokenStatus.event);
            context.add(ANALYTICS_LABEL, tokenStatus.analyticsLabel);
            context.addLong(CAMPAIGN_ID, tokenStatus.campaignId);
            context.add(COMPOSER_LABEL, tokenStatus.composerLabel);
        }
    }
}
