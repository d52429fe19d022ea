/*
 * Abstract wallet presenter base whose protected no-argument constructor passes null fragment,
 * model and parent.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import hr.telleza.android.ae.core.elements.AEAbstractPresenter

import model.DigitalWallet

abstract class AEDigitalWalletPresenter protected constructor() : AEAbstractPresenter<DigitalWallet>(null, null, null)
