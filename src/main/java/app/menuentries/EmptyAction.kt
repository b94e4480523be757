package app.menuentries

/** Empty callback passed to PictureSelectorHelper.selectMedia. */
object EmptyAction : Function0<Unit> {
    /**
     * Does nothing; it fills the no-argument callback slot of selectMedia.
     */
    override fun invoke() {} // empty
}
