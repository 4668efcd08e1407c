package app.stage.puzzle

class LinkState {
    // Link values of the four sides
    data class Link(
        var top: Int = 0,
        var bottom: Int = 0,
        var right: Int = 0,
        var left: Int = 0
    )
    val links = Links()

    data class Links(
        var top: Link = Link(),
        var bottom: Link = Link(),
        var right: Link = Link(),
        var left: Link = Link()
    )

    // Link value of each side
    var top: Int = 0
    var bottom: Int = 0
    var right: Int = 0
    var left: Int = 0

    var linkCount: Int = 0

    // Counts the sides whose value is 1.
    fun countLinkedSides()
    {
        // Reset first so repeated calls do not add to the previous count.
        linkCount = 0
        // Only the value 1 counts; with top 1, right 1 and left 2, linkCount is 2.
        if (1 == top)
            ++linkCount
        if (1 == bottom)
            ++linkCount
        if (1 == right)
            ++linkCount
        if (1 == left)
            ++linkCount
    }
}
