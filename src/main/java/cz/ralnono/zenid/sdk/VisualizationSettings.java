package cz.ralnono.zenid.sdk;

/**
 * This class represents the visualization settings used in verification processes.
 */
public final class VisualizationSettings {

    /**
     * Immutable settings object. Outside this package it can only be created through Builder,
     * which requires a language.
     */
    private final Language language;

    private final boolean showDebugVisualization;

    private final boolean showTextInformation;

    /**
     * Protected in a final class gives only package access. Callers elsewhere must go through
     * Builder and its null check.
     */
    protected VisualizationSettings(Language language, boolean showDebugVisualization, boolean showTextInformation) {
        this.language = language;
        this.showDebugVisualization = showDebugVisualization;
        this.showTextInformation = showTextInformation;
    }

    /**
     * Returns the language in verification UI.
     *
     * @return the language in verification UI.
     */
    public final Language getLanguage() {
        return language;
    }

    /**
     * Returns true if debug visualization is displayed, false otherwise.
     *
     * @return True if debug visualization is displayed, false otherwise.
     */
    public final boolean isShowDebugVisualization() {
        return showDebugVisualization;
    }

    /**
     * Return true if text information are displayed, false otherwise.
     *
     * @return True if text information are displayed, false otherwise.
     */
    public final boolean isShowTextInformation() {
        return showTextInformation;
    }

    /**
     * This builder is used to build {@link VisualizationSettings}.
     */
    public static final class Builder {

        /**
         * There is no default language, and build throws until one is set.
         */
        private Language language;

        /**
         * The defaults are debug visualization off and text information on, as in the builder
         * documentation.
         */
        private boolean showDebugVisualization = false;

        private boolean showTextInformation = true;

        /**
         * Sets a language of the document verification UI.
         *
         * @param language The language of document verification UI
         *
         * @return this builder
         */
        public final Builder language(Language language) {
            // null is accepted here and rejected only when build is called.
            this.language = language;
            return this;
        }

        /**
         * Enable or disable display of debug visualization.
         * Debug visualization is hidden per default.
         *
         * @param showDebugVisualization Enable or disable debug visualization
         *
         * @return this builder
         */
        public final Builder showDebugVisualization(boolean showDebugVisualization) {
            this.showDebugVisualization = showDebugVisualization;
            return this;
        }

        /**
         * Enable or disable display of text information.
         * Text information is shown per default.
         *
         * @param showTextInformation Enable or disable text information
         *
         * @return this builder
         */
        public final Builder showTextInformation(boolean showTextInformation) {
            this.showTextInformation = showTextInformation;
            return this;
        }

        /**
         * Creates new {@link VisualizationSettings} according to the builder settings.
         * If at least one of the mandatory settings is not set builder throws {@link NullPointerException}.
         *
         * @return {@link VisualizationSettings}
         */
        public final VisualizationSettings build() {
            // Only language is checked, because the two flags always have defaults. The
            // NullPointerException type matches the documented contract.
            if (language == null) {
                throw new NullPointerException("language == null");
            }
            return new VisualizationSettings(language, showDebugVisualization, showTextInformation);
        }
    }

    @Override
    public final String toString() {
        return "VisualizationSettings{"
            + "language=" + language
            + ", showDebugVisualization=" + showDebugVisualization
            + ", showTextInformation=" + showTextInformation
            + '}';
    }
}
