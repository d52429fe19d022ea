package com.microblink.view.blinkcard;

import static org.junit.Assert.assertEquals;

import com.microblink.entities.recognizers.blinkcard.Issuer;

import org.junit.Test;

public class IssuerSpacingTest {
    @Test
    public void cardNumbersAreGroupedByTheirIssuersLayout() {
        assertEquals("3782 822463 10005", IssuerSpacing.forIssuer(Issuer.AmericanExpress).format("378282246310005"));
        assertEquals("4111 1111 1111 1111", IssuerSpacing.forIssuer(Issuer.Visa).format("4111 11111111 1111"));
        assertEquals("1234 5", IssuerSpacing.forIssuer(null).format("12345"));
        assertEquals("", IssuerSpacing.forIssuer(Issuer.Maestro).format(""));
    }
}
